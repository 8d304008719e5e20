/*
 * Holds the compile-time constants that the @Mod and @SidedProxy annotations need, plus the one
 * creative tab that all blocks and items share.
 */
package yuan.iego.cn.fivechess;

//存放常量
public class Reference {
	public static final String MOD_ID = "fivechess";
	public static final String MOD_NAME = "Five kinds of Chess game Mod";
	public static final String VERSION = "1.4";
	
	public static final String CLIENT_PROXY_CLASS = "yuan.iego.cn.fivechess.proxy.ClientProxy";
	public static final String SERVER_PROXY_CLASS = "yuan.iego.cn.fivechess.proxy.CommonProxy";
    
	public static ChessTab chessTab = new ChessTab("chessTab");
}
