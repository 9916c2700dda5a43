/* Part of the replacement backend (see ReplacementServer): slogans, recordings, text filter, release data, targeting (issue 6). */
package backend;

public class AdArea implements ReplacementServer.Area {

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
	}
}
