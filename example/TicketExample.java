/*
 * Prints the bet count of the '|'-format ticket in the first argument and the standard tickets it
 * splits into, then the bet count of a mixed ticket from the second argument or a built-in
 * default.
 */
import java.util.List;

import com.ixrovio.lottery.util.SplitLotteryJCZC;

/**
 * 示例：计算一张'|'格式彩票的注数并拆成标准票，再计算一张混合过关票的注数
 * 用法：java -cp target/classes example/TicketExample.java 'SPF|1=3/1,2=3,3=3/1/0|3*4x2' [混合票]
 */
public class TicketExample {

	public static void main(String[] args) {
		// The first argument is required; the second is optional.
		String ticket = args[0];
		String mixed = args.length > 1 ? args[1] : "HT@62959|RQ=3/1/0,SP=3/1/0&62960|SP=3/1@1*1,2*1@1";
		System.out.println("注数: " + SplitLotteryJCZC.getZhushu(ticket));
		List<String> tickets = SplitLotteryJCZC.splitContent2Biaozhun(ticket);
		for (String t : tickets) {
			System.out.println("标准票: " + t);
		}
		System.out.println("混合票 " + mixed + " 注数: " + SplitLotteryJCZC.exeNum(mixed));
	}
}
