/*
 * Registers block renders and then item renders on the client, where CommonProxy's version does
 * nothing.
 */
package yuan.iego.cn.fivechess.proxy;

import yuan.iego.cn.fivechess.init.ChessBlocks;
import yuan.iego.cn.fivechess.init.ChessItems;

//客户端代理
public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenders() {
		ChessBlocks.registerRenders();
		ChessItems.registerRenders();
	}
}
