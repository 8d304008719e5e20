package yuan.iego.cn.fivechess.proxy;

//服务器端代理
public class CommonProxy {
	/**
	 * The server has no renders to register.
	 */
	public void registerRenders() {

	}
}
