/* Part of the replacement backend (see ReplacementServer): shops, images, nearby owners, store management, business search (issue 5). */
package backend;

public class ShopArea implements ReplacementServer.Area {

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
	}
}
