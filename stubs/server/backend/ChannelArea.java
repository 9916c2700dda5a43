/* Part of the replacement backend (see ReplacementServer): micro-channel application, programs, fans, voice messages (issue 7). */
package backend;

public class ChannelArea implements ReplacementServer.Area {

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
	}
}
