/* Part of the replacement backend (see ReplacementServer): account page, password change, feedback and help pages (issue 9). */
package backend;

public class MineArea implements ReplacementServer.Area {

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
	}
}
