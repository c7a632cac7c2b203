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
		// Narrowed to short: ports above 32767 wrap negative, e.g. 40000 becomes -25536.
		port = (short) thePort;
	}

	@Override
	public final int getDefaultPort()
	{
		return port;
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
