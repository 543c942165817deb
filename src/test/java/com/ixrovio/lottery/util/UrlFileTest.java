/*
 * Serves a temporary folder over HTTP on the loopback address and checks that the URL readers
 * return only non-blank lines while the downloader saves files line for line. The server starts
 * once before all tests on a free port and stops after them, so base is shared by every test.
 */
package com.ixrovio.lottery.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

/**
 * Reads and downloads URLs from a server on 127.0.0.1 that serves the files of a temporary folder.
 */
public class UrlFileTest {

	@TempDir
	static Path root;
	static HttpServer server;
	static String base;
	static final List<String> LINES = Arrays.asList("l1", "l2");

	@BeforeAll
	static void start() throws IOException {
		// Each file holds l1, an empty line, a line with one space, and l2, so readers that drop
		// blank lines and the downloader that keeps them give different results.
		for (String f : new String[] { "sporttery/20120509/a.txt", "data/x.txt" }) {
			Files.createDirectories(root.resolve(f).getParent());
			Files.write(root.resolve(f), "l1\n\n \nl2\n".getBytes());
		}
		// Port 0 lets the system pick a free port; the real one is read back into base.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			// The request path without its leading slash is resolved against root; anything that
			// is not a regular file, a directory included, gets 404.
			Path f = root.resolve(ex.getRequestURI().getPath().substring(1));
			byte[] body = Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
			// A length of -1 sends no body, which the 404 case needs.
			ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				ex.getResponseBody().write(body);
			}
			ex.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}

	@Test
	public void sportteryFile() {
		// The name is looked up under a fixed folder below base, where start wrote a.txt; blank
		// lines are dropped.
		assertEquals(LINES, SplitLotteryJCZC.listurlContentByline4jc(base, "20120509/a.txt"));
	}

	@Test
	public void serverFileNonEmptyLines() {
		// The trailing space in the file name does not stop the lookup, and empty and single-space
		// lines are dropped.
		assertEquals(LINES, FileUtil.listurlContent(base + "/", "data/x.txt "));
		// the 17-character "http://host/" of the full url is replaced by ip
		assertEquals(LINES, FileUtil.listurlContentByline(base + "/", "http://datasrv01/data/x.txt"));
		// A 404 gives null rather than an exception.
		assertNull(FileUtil.listurlContent(base + "/", "data/missing.txt"));
	}

	@Test
	public void download(@TempDir File dir) throws IOException {
		// Without a name the file is saved under the last path segment, and every line, blank ones
		// included, is kept.
		FileUtil.downloadFromUrl(base + "/data/x.txt", dir + "/");
		assertEquals(Arrays.asList("l1", "", " ", "l2"), FileUtil.listFileContentByline(dir + "/x.txt"));
		FileUtil.downloadFromUrl(base + "/data/x.txt", dir + "/", "y.txt");
		assertEquals(4, FileUtil.listFileContentByline(dir + "/y.txt").size());
		// A URL ending in '/' and one without a scheme both throw IOException.
		assertThrows(IOException.class, () -> FileUtil.downloadFromUrl(base + "/data/", dir + "/"));
		assertThrows(IOException.class, () -> FileUtil.downloadFromUrl("x.txt", dir + "/"));
	}
}
