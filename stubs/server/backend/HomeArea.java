/* Part of the replacement backend (see ReplacementServer): Home screen counters, messages, share info (issue 3). */
package backend;

public class HomeArea implements ReplacementServer.Area {

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
	}
}
