/*
 * Exercises FileUtil inside a JUnit temporary folder: directory creation, file creation, writing
 * with overwrite or append, line reading, deletion, copying and timestamped logging. Each test
 * pins the boolean or null results on missing or blocked paths as well as the files left on disk.
 */
package com.ixrovio.lottery.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class FileUtilTest {

	/**
	 * JUnit injects a fresh directory for each test and removes it afterwards.
	 */
	@TempDir
	File tmp;

	@Test
	public void createDirs() {
		assertTrue(FileUtil.createDir(tmp + "/a/b/c"));
		assertTrue(new File(tmp, "a/b/c").isDirectory());
		// Creating a directory that already exists still returns true.
		assertTrue(FileUtil.createDir(tmp + "/a/b/c"));
		// This path is under the working directory, not the temporary folder, so it stays after
		// the test.
		assertTrue(FileUtil.createDir("target/createDirTest/x/y"));
		assertTrue(new File("target/createDirTest/x/y").isDirectory());
		// checkLocalPath creates only the parent directories of a file path; the file itself is
		// not created.
		assertTrue(FileUtil.checkLocalPath(tmp + "/d/e/f.txt"));
		assertTrue(new File(tmp, "d/e").isDirectory());
		assertFalse(new File(tmp, "d/e/f.txt").exists());
		// a level that is a file can't be a directory
		FileUtil.createFile(tmp + "/plain");
		assertFalse(FileUtil.createDir(tmp + "/plain/sub"));
		assertFalse(FileUtil.checkLocalPath(tmp + "/plain/sub/f.txt"));
	}

	@Test
	public void deleteDirKeepsSubdirectories() {
		FileUtil.createDir(tmp + "/sub");
		FileUtil.createFile(tmp + "/one.txt");
		FileUtil.createFile(tmp + "/sub/two.txt");
		// deleteDir removes the plain files of a directory but leaves subdirectories and their
		// contents, and still reports true.
		assertTrue(FileUtil.deleteDir(tmp.getPath()));
		assertFalse(new File(tmp, "one.txt").exists());
		assertTrue(new File(tmp, "sub/two.txt").exists());
	}

	@Test
	public void writeReadAndDeleteFile() {
		String name = tmp + "/f.txt";
		assertTrue(FileUtil.createFile(name));
		assertTrue(FileUtil.isFileExist(name));
		assertFalse(FileUtil.isFileExist(tmp.getPath()));
		// A true third argument overwrites and false appends: a,b then c gives three lines, and
		// writing d with true leaves only d.
		assertTrue(FileUtil.writeFile(name, Arrays.asList("a", "b"), true));
		assertTrue(FileUtil.writeFile(name, Arrays.asList("c"), false));
		assertEquals(Arrays.asList("a", "b", "c"), FileUtil.listFileContentByline(name));
		assertTrue(FileUtil.writeFile(name, Arrays.asList("d"), true));
		assertEquals(Arrays.asList("d"), FileUtil.listFileContentByline(name));
		assertTrue(FileUtil.deleteFile(name));
		assertFalse(FileUtil.isFileExist(name));
		// Deleting a file that is already gone still returns true, while reading it returns null.
		assertTrue(FileUtil.deleteFile(name));
		assertNull(FileUtil.listFileContentByline(name));
		// Neither createFile nor writeFile creates a missing parent directory; both report false.
		assertFalse(FileUtil.createFile(tmp + "/none/f.txt"));
		assertFalse(FileUtil.writeFile(tmp + "/none/f.txt", Arrays.asList("a"), true));
	}

	@Test
	public void saveFileCopies() throws IOException {
		FileUtil.writeFile(tmp + "/src.txt", Arrays.asList("x", "y"), true);
		FileUtil.saveFile(tmp + "/copy.txt", new File(tmp, "src.txt"));
		assertEquals(Arrays.asList("x", "y"), FileUtil.listFileContentByline(tmp + "/copy.txt"));
		// saveFile passes on the IOException when the source file does not exist.
		assertThrows(IOException.class, () -> FileUtil.saveFile(tmp + "/copy2.txt", new File(tmp, "missing.txt")));
	}

	@Test
	public void logAppendsTimestampedLines() {
		String dir = tmp + "/logs/";
		// log creates the missing logs directory and appends, so two calls leave two lines.
		FileUtil.log(dir, "first", "run.log");
		FileUtil.log(dir, "second", "run.log");
		List<String> lines = FileUtil.listFileContentByline(dir + "run.log");
		assertEquals(2, lines.size());
		// Each line is a yyyy-MM-dd HH:mm:ss timestamp, two spaces, then the message.
		assertTrue(lines.get(0).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}  first"));
		assertTrue(lines.get(1).endsWith("  second"));
	}
}
