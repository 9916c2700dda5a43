/* Part of the replacement backend (see ReplacementServer): coupons, receipts, balance, cost records, the pay page stand-in (issue 8). */
package backend;

public class WalletArea implements ReplacementServer.Area {

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
	}
}
