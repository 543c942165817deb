/*
 * String helpers for blank checks, decoding "$"-prefixed hex character codes, random uppercase hex
 * codes, time-based ticket ids, zero-padded sequence numbers and short class names; all but
 * Uncode2String are static.
 */
package com.ixrovio.lottery.util;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 字符串工具类
 */
public class StringUtil {
	
	/**
	 * 判断字符串是否有值
	 * 
	 * @param str
	 * @return boolean false:空值 true:有值
	 */
	public static boolean hasText(String str) {
		// Only null, "" and exactly one space count as empty; "  " with two spaces returns true.
		if (null == str || "".equals(str) || " ".equals(str)) {
			return false;
		} else {
			return true;
		}
	}
	

	/**
	 * 16进制转换成常用字符
	 * 
	 * @param string 以$开头的16进制编码字符串
	 * @return String 常用字符
	 */
	public String Uncode2String(String string) {
	    if (string == null) {
	      return null;
	    }
	    if (string.startsWith("$")) {
	      // After the '$', each group of four hex digits becomes one char, so "$00410042" gives
	      // "AB"; the remaining length must be a multiple of four or substring throws.
	      string = string.substring(string.indexOf("$") + 1, string.length());
	      List<String> charList = new ArrayList<String>();
	      for (int i = 0; i < string.length(); i += 4) {
	        charList.add(string.substring(i, i + 4));
	      }
	      String str = "";
	      for (String s : charList) {
	        int c = Integer.valueOf(s, 16);
	        str += (char) c;
	      }
	      return str;
	    } else {
	      return string;
	    }
	}


	/*
	 * 生成一个5位的随机16进制字符串（大写）
	 */
	public static String getProjectNo(){
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		// Each value below 10000 adds one to four hex digits, so the buffer holds between 10 and
		// 40 characters.
		for(int i=0;i<10;i++){
			int r = random.nextInt(10000);
			sb.append(Integer.toHexString(r));
		}
		int point = random.nextInt(sb.length());
		// Any start past length-6 falls back to 0; with length 30, point 27 becomes 0, and
		// substring(0,5) always fits because the buffer has at least 10 characters.
		if(point<0||point>(sb.length() -6)){
			point = 0;
		}
		return sb.substring(point,5+point).toUpperCase();
    }
	
	/*
	 * 生成一个n位的随机16进制字符串（大写）
	 */
	public static String getProjectNo(int n){
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<10;i++){
			int r = random.nextInt(10000);
			sb.append(Integer.toHexString(r));
		}
		int point = random.nextInt(sb.length());
		System.out.println(point);
		System.out.println(sb.length()-n+1);
		// Falls back to 0 when fewer than n characters remain after point; n above the buffer
		// length, which can be as short as 10, makes substring throw.
		if(point<0||point>(sb.length()-n)){
			point = 0;
		}
		return sb.substring(point,n+point).toUpperCase();
    }
	
	/**
	 * 得到出票ID
	 */
	public static String getTicketId(){
		// Second resolution, so two calls within the same second return the same 14-digit string.
		return  MessageFormat.format("{0,date,yyyyMMddHHmmss}", new Date());
	}
	
	public static void main(String []arg) throws Exception{
	System.out.println(getProjectNo(8));	
		
	}

	
		/**
	 * @param d 日期
	 * @return 按yyyyMMddHHmmssSSS格式化的日期
	 */
	public static String getTicketId(Date d){
		return  MessageFormat.format("{0,date,yyyyMMddHHmmssSSS}", d);
	}
	
	/**
	 * 获取指定长度的订单
	 * @param i 序号
	 * @param length 长度
	 * @return String
	 */
	public static String getTicketIdOrder(int i,int length){
		// Left-pads with zeros to length: i=42, length=5 gives "00042"; if the digits already
		// exceed length, the result is empty.
		StringBuilder sbBuilder = new StringBuilder(i+"");
		if(sbBuilder.length() <= length){
			while(sbBuilder.length()<length){
				// 如果长度不足则在前面补0
				sbBuilder = sbBuilder.insert(0, "0");
			}
			return sbBuilder.toString();
		}else{
			return "";
		}
	}
	
	/**
	 * 通过类名得到类似 package.SiChuanDouNiuLogic 获取最终类名 
	 * @param clas
	 * @return
	 */
	public static String getClassName(String clas){
		String[] ss ;
		try {
			// The class must be loadable; the result is the text after the last dot, so a nested
			// class keeps its "$" form such as "Outer$Inner".
			ss = Class.forName(clas).getName().split("\\.");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return "";
		}
		if(ss.length > 0){
			return ss[ss.length-1];
		}
		else {
			return "";
		}
	}
	
}
