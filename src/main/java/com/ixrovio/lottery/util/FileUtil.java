/*
 * Static helpers for local files and HTTP resources: creating directory chains, deleting files,
 * writing lists of lines, appending timestamped log lines, copying a file, downloading a URL to
 * disk and reading a local file or URL as a list of lines. Most methods report failure as a false
 * or null return instead of throwing; saveFile and the download methods throw IOException.
 * checkLocalPath builds on createDir, listFileContentByline on isFileExist, and listurlContent
 * uses StringUtil.hasText to drop blank lines.
 */
package com.ixrovio.lottery.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtil {

	static Logger logger = LoggerFactory.getLogger(FileUtil.class);
	/**
	 * 创建目录，如果目录已经存在则返回true，失败返回false
	 * @param dirPath 路径
	 * @return 成功存在(已经存在)返回true，否则返回false
	 */
	public static Boolean createDir(String dirPath){
		// Walks the path one segment at a time, growing a prefix and creating each missing level,
		// so "/a/b" creates "/a" and then "/a/b". Returns true at once if the full path already
		// exists; any exception gives false.
		try{
			File fileDir = new File(dirPath);
			if(!fileDir.exists()){
				String tmp = dirPath;
				String path = "";
				// A leading slash is moved into the prefix so the first segment is not empty and
				// the result stays absolute.
				if(dirPath.indexOf("/") == 0){
					tmp = tmp.substring(1);
					path = "/";
				}
				Boolean firstSign = true;
				do{
					if(tmp.indexOf("/")>0){
						if(!firstSign){
							path = path + "/" + tmp.substring(0,tmp.indexOf("/"));
						}else{
							path = path + tmp.substring(0,tmp.indexOf("/"));
						}
						tmp = tmp.substring(tmp.indexOf("/")+1);	
					}else{
						if(!("").equals(path)){
							path = path + "/" +tmp;
						}else{
							path = tmp;
						}
						tmp = null;
					}
					firstSign = false;
					fileDir = new File(path);
					// Stops at the first level that neither exists nor can be created, leaving the
					// levels above it in place.
					if((!fileDir.exists()) && (!fileDir.mkdir())){
						return false;
					}
				}while(tmp!= null);
			}
		}catch(Exception e){
			return false;
		}
		return true;
	}
	
	/**
	 *删除这个目录下的所有文件(不包含目录)
	 * @param filepath 路径
	 * @return 
	 */
	public static Boolean deleteDir(String filepath){
		File f = new   File(filepath);
		try{
			// Only regular files are removed; subdirectories and their contents stay. The result
			// of each delete is ignored, so true does not mean every file went.
			if (f.exists()&&f.isDirectory()){
				// listFiles returns null on an I/O error; the NullPointerException on the next
				// line is caught and yields false.
				File delFile[] = f.listFiles();
				for (int j = 0; j < delFile.length; j++){
					if (!delFile[j].isDirectory()){
						delFile[j].delete();
					}
				}
			}
		}catch(Exception e){
			return false;
		}
		return true;
	}

	/**
	 *创建文件
	 * @param simpleFileName 路径
	 * @return 
	 */
	public static Boolean createFile(String simpleFileName){
		try{
			// Opening a FileWriter creates the file or truncates an existing one to zero length; a
			// missing parent directory makes it fail and return false.
			FileWriter  fileWriter = new  FileWriter(simpleFileName); 
			fileWriter.close();
		}catch(Exception e){
			return false;
		}
		return true;
	}
	
	/**
	 * 
	 * 保存文件
	 * @param filename
	 * @param file
	 * @throws IOException
	 */
	public static void saveFile(String filename, File file) throws IOException{
		logger.info("保存文件:"+ filename);
		FileOutputStream fos = null;
		FileInputStream fis = null;
		try {
			fos = new FileOutputStream(filename);
			fis = new FileInputStream(file);
			byte[] buffer = new byte[1024];
			int len = 0;
			// Copies in 1024-byte blocks until read returns -1 at end of stream.
			while ((len = fis.read(buffer)) > 0) {
				fos.write(buffer, 0, len);
			}
		}catch (IOException e) {
			logger.error("保存文件："+ filename + "失败!");
			throw e;
		}finally {
			// The nested finally closes the input even if closing the output throws.
			try {
				if (fos != null) {
					fos.close();
				}
			} finally {
				if (fis != null) {
					fis.close();
				}
			}
		}
	}
	
	/**
	 *写内容到文件
	 * @param simpleFileName 要写入的文件路径
	 * @param content 要写入的内容
	 * @param rewrite 是否要先清空文件
	 * @return 成功返回true，否则false
	 */
	public static Boolean writeFile(String simpleFileName,List content,Boolean rewrite){
		// rewrite true opens without append, truncating the file; false appends. A null rewrite
		// fails while unboxing and is caught, returning false.
		try(FileWriter  fileWriter = new  FileWriter(simpleFileName,!rewrite)){
			// An empty or null list writes nothing, but the file is still created, or truncated
			// when rewrite is true.
			if(content != null && content.size() > 0){
				Iterator ite = content.iterator();
				while(ite.hasNext()){
					String line = ite.next().toString();
					// Each element is written as its toString followed by CRLF, whatever the
					// platform.
					fileWriter.write(line + "\r\n");
				}
				fileWriter.flush();
			}
		}catch(Exception e){
			return false;
		}
		return true;
	}
	
	/**
	 *判断文件的路径是否存在，不存在则创建目录
	 * @param fileName 文件（或路径）
	 * @return 路径已经存在(或用你能够成功创建)则返回true
	 */
	public static Boolean checkLocalPath(String fileName){
		String localPath = null;
		// Only the part before the last '/' is treated as a directory: "a/b/c.txt" creates "a/b",
		// while "c.txt" or "/c.txt" gives an empty part and true with no action.
		int slashIndex = fileName.lastIndexOf("/");
		localPath = slashIndex >= 0 ? fileName.substring(0,slashIndex) : "";
		if(!("").equals(localPath)){
			// 当fileName含有目录部分时
			if(!createDir(localPath)){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 判断文件是否存在
	 * @param fileName 文件路径
	 * @return 存在则返回true
	 */
	public static Boolean isFileExist(String fileName){
		File file = new File(fileName);
		// A directory at the path gives false.
		if(file.exists() && file.isFile()){
			return true;
		}else{
			return false;
		}
	}
	
	
	public static Boolean deleteFile(String fileName){
		File file = new File(fileName);
		 // A missing path counts as success; otherwise the delete result is returned.
		 if (file.exists()) {
			return  file.delete();
		 }
		 else{
			 return true;
		 }
	}
	/**
	 * 读取文件内容并且拼装
	 * @param fileName 文件路径
	 * @return 从文件中读出的String对象列表
	 */
	public static List<String> listFileContentByline(String fileName) {
		// Returns null for a missing path or a directory; if reading fails, the empty list created
		// below is returned instead.
		if(!isFileExist(fileName)){
			return null;
		}
		List <String>list=new ArrayList<String>();
		try {
			// Reads with the platform default charset.
			list = FileUtils.readLines(new File(fileName));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	
	
	public static void log(String filePath ,String msg,String fileName){
		FileWriter fwl = null;
		PrintWriter outl =null;
		try {
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
			String datestr = df.format(new Date()); 
			File file = new File(filePath);
			if(!file.exists()){
				file.mkdirs();
			}		
			 // filePath is joined to fileName with no separator, so it must end with one. Each
			 // call appends one timestamped line.
			 fwl = new FileWriter(filePath + fileName, true);			
			 outl = new PrintWriter(fwl);
			// println adds the line separator after the trailing "\r".
			outl.println(datestr + "  " + msg + "\r");
		} catch (IOException e) {
			e.printStackTrace();
			logger.error("写log文件"+fileName+"错误!",e);
		}finally{
			
			try {
				if(outl!=null){
					outl.close();
				}						
			} catch (Exception e) {
				logger.error("日志FileWriter关闭失败！");
				e.printStackTrace();
			}	
			try {
				if(fwl!=null){
					fwl.close();
				}						
			} catch (Exception e) {
				logger.error("日志PrintWriter关闭失败！");
				e.printStackTrace();
			}		
		}
	}
	
	/**
	 * 下载https文件
	 * @param url
	 * @param dir
	 * @throws IOException
	 */
	public static void downloadFromUrl(String url, String dir) throws IOException{
		String fileName = "";
		int index = url.lastIndexOf("/");
		if (index > 0) {
			fileName = url.substring(index + 1);
			if (fileName.trim().length() <= 0) {
				throw new IOException("文件名不能为空!");
			}
			FileUtil.downloadFromUrl(url, dir, fileName);
		}else{
			throw new IOException("URL不符合要求!");
		}
	}
	/**
	 * 下载https文件
	 * @param url
	 * @param dir
	 * @param fileName
	 * @throws IOException
	 */
	public static void downloadFromUrl(String url, String dir, String fileName) throws IOException{
		URL httpUrl = new URL(url);
		// dir is joined with no separator, so it must end with one; copyURLToFile creates missing
		// parent directories and overwrites an existing file.
		File f = new File(dir + fileName);
		FileUtils.copyURLToFile(httpUrl, f);
	}

	/**
	 * 读取并拼装文件内容（不带目录）
	 * @param ip 服务器地址（含协议）
	 * @param url 文件地址，去掉前17个字符后与ip拼接
	 * @return 从文件中读出的String对象列表
	 */
	public static List<String> listurlContentByline(String ip, String url) {
		// The trimmed url must have at least 17 characters or substring throws.
		return listurlContent(ip, url.trim().substring(17));
	}
	

	
	
	/**
	 * 读取并拼装文件内容（带目录）
	 * @param ip 服务器地址（含协议）
	 * @param url 文件地址，与ip拼接
	 * @return 从文件中读出的非空行列表，失败返回null
	 */
	public static List<String> listurlContent(String ip , String url) {
		List <String> list=new ArrayList<String>();
		InputStream is = null;
		try {
			// Any failure while opening or reading is caught below and turns into a null result.
			URL httpUrl = new URL(ip+url.trim());
			is = httpUrl.openStream();
		      InputStreamReader isr = new InputStreamReader(is);
		      // The reader uses the platform default charset.
		      BufferedReader br = new BufferedReader(isr);
		      String line = "";
		      while((line= br.readLine())!=null){
		    	  // Drops null, empty and single-space lines; lines of other whitespace are kept.
		    	  if(StringUtil.hasText(line)){
		    		  list.add(line);
		    	  }
		      }
		     // The list is returned after the finally block closes the stream.
		     return list;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}finally{
			try {
				if(is != null){
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Takes the server base from the first argument and prints the lines read from a fixed
	 * relative path under it, or null on failure.
	 */
	public static void main(String[] arg){
		// 服务器地址取第一个参数，以'/'结尾
		String ip = arg.length > 0 ? arg[0] : "http://203.0.113.10/";
		List<String> lines =	listurlContent(ip, "data/standardformatfile/SF/2012-05-09/JCDSFcfadbee78109868.txt");
		System.out.println(lines);
	}	
}
