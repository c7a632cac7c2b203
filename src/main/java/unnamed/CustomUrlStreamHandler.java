package unnamed;

import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * URL stream handler that opens {@link ClientUrlConnection}s through its owning {@link UrlClient}
 * and reports a fixed default port. A proxy passed to it is ignored.
 */
public final class CustomUrlStreamHandler extends URLStreamHandler
{
	public final UrlClient owner;
	public final short port;

	public CustomUrlStreamHandler(UrlClient o, int thePort)
	{
		this.owner = o;
		// Narrowed to short; getDefaultPort reads it back unsigned, so 40000 stays 40000.
		port = (short) thePort;
	}

	@Override
	public final int getDefaultPort()
	{
		return port & 0xFFFF;
	}

	@Override
	public final URLConnection openConnection(URL url, Proxy proxy)
	{
		return new ClientUrlConnection(url, owner);
	}

	@Override
	public final URLConnection openConnection(URL url)
	{
		return new ClientUrlConnection(url, owner);
	}
}
