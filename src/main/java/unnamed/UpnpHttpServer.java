/*
 * Runs a small HTTP server for DLNA: start binds a server socket, creates a worker pool and
 * launches a daemon accept thread. handleConnection serves one request per socket by reading it
 * under a body-size limit, passing it to the device handler and writing the encoded response. stop
 * closes the socket and shuts the pool down, so a later start builds both again. addressStates is
 * a concurrent per-address map that resetAddress remaps in place.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class UpnpHttpServer {
    public final UpnpDeviceHandler handler;
    public final OneArgFunction logger;
    public volatile ServerSocket serverSocket;
    public ThreadPoolExecutor executor;
    public final AtomicInteger requestCount = new AtomicInteger(0);
    public volatile long startTime;
    public volatile long lastRequestTime;
    public volatile long idleTime;
    public volatile long acceptTime;
    public final ConcurrentHashMap addressStates = new ConcurrentHashMap();

    public UpnpHttpServer(UpnpDeviceHandler handler, UpnpDeviceHandler logger) {
        this.handler = handler;
        this.logger = logger;
    }

    /**
     * Only an existing entry changes: computeIfPresent leaves absent addresses absent and removes
     * the entry if the remap yields null.
     */
    public final void resetAddress(InetAddress inetAddress) {
        RemapFunction remapFunction = new RemapFunction((byte) 13);
        addressStates.computeIfPresent(inetAddress, new FunctionBridge(remapFunction, (byte) 0));
    }

    // Serves a single request on the socket, then closes it; the whole exchange has a 15 second budget.
    public final void handleConnection(Socket socket, long deadline, long bodyLimit) throws IOException {
        handling:
        try {
            // Each blocking read waits at most 10 seconds; the overall budget is checked
            // separately against deadline.
            socket.setSoTimeout(10000);
            HttpRequest request;
            try {
                // The body-limit wrapper enforces bodyLimit on the input stream; exceeding it
                // raises PayloadTooLargeException.
                request = HttpMessageIO.readRequest(HttpMessageIO.limitBody(socket.getInputStream(), new BodyLimitStream(bodyLimit, socket, this)), new RequestReader(socket, (byte) 8));
            } catch (PayloadTooLargeException exception) {
                Log.w("UpnpHttpServer", "request body too large: " + exception.getSize());
                try {
                    OutputStream outputStream = socket.getOutputStream();
                    // A 413 reply is attempted on a best-effort basis; write failures are ignored
                    // and the socket is closed.
                    outputStream.write(HttpMessageIO.encodeResponse(new HttpResponse("Payload Too Large", 413, "text/plain", "request body too large")));
                    outputStream.flush();
                } catch (Exception ignored) {
                }
                break handling;
            } catch (Exception e) {
                Log.w("UpnpHttpServer", "bad request", e);
                // Any other parse failure closes the connection without a reply.
                request = null;
            }
            if (request == null) {
                break handling;
            }
            // deadline is used as a start time: with deadline 1000 and a clock of 16500, the
            // difference 15500 exceeds 15000, so the socket closes without calling the handler.
            if (System.currentTimeMillis() - deadline > 15000L) {
                Log.w("UpnpHttpServer", "connection exceeded time budget, closing");
                break handling;
            }
            HttpResponse response;
            try {
                // A handler exception becomes a 500 response rather than dropping the connection.
                response = (HttpResponse) handler.invoke(request);
            } catch (Exception e) {
                Log.w("UpnpHttpServer", "handler failed for " + request.getMethod() + " " + request.getPath(), e);
                response = new HttpResponse("Internal Server Error", 500, "text/plain", "error");
            }
            // Rechecked after the handler, so the response from a slow handler is dropped instead
            // of written.
            if (System.currentTimeMillis() - deadline > 15000L) {
                Log.w("UpnpHttpServer", "connection exceeded time budget, closing");
                break handling;
            }
            try {
                OutputStream outputStream = socket.getOutputStream();
                outputStream.write(HttpMessageIO.encodeResponse(response));
                outputStream.flush();
            } catch (Exception ignored) {
            }
        } catch (Throwable t) {
            // Any throwable closes the socket, with closeFinally handling close errors, and is
            // then rethrown.
            CloseHelper.closeFinally(socket, t);
            throw t;
        }
        socket.close();
    }

    /**
     * Calling start while a socket is open returns its port without creating a second server.
     */
    public final int start(int port) throws IOException {
        ServerSocket serverSocket = this.serverSocket;
        if (serverSocket != null && !serverSocket.isClosed()) {
            return serverSocket.getLocalPort();
        }
        // Ports 1 to 65535 are tried first; anything else goes straight to a system-chosen port.
        if (1 <= port && port < 65536) {
            try {
                ServerSocket boundSocket = new ServerSocket();
                boundSocket.setReuseAddress(true);
                try {
                    boundSocket.bind(new InetSocketAddress(port));
                    serverSocket = boundSocket;
                } catch (Exception e) {
                    // The unbound socket is closed before rethrowing, so the fallback does not
                    // leave it open.
                    boundSocket.close();
                    throw e;
                }
            } catch (Exception exception) {
                // Port 0 lets the system pick a free port and the substitution is logged; an
                // IOException here propagates to the caller.
                serverSocket = new ServerSocket(0);
                this.logger.invoke("DLNA HTTP port " + port + " unavailable (" + exception.getClass().getSimpleName() + "); using " + serverSocket.getLocalPort());
            }
        } else {
            serverSocket = new ServerSocket(0);
        }
        this.serverSocket = serverSocket;
        // A fixed pool of 16 workers with an unbounded queue; allowing core timeout lets idle
        // workers exit after 60 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(16, 16, 60000L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory((byte) 4));
        executor.allowCoreThreadTimeOut(true);
        this.executor = executor;
        Thread thread = new Thread(new HttpAcceptTask(serverSocket, this, (byte) 1), "dlna-http-accept");
        thread.setDaemon(true);
        thread.start();
        return serverSocket.getLocalPort();
    }

    /**
     * Close errors are ignored; shutdownNow interrupts running workers and discards queued tasks,
     * and both fields are cleared so start can begin afresh.
     */
    public final void stop() {
        try {
            ServerSocket serverSocket = this.serverSocket;
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (Exception ignored) {
        }
        this.serverSocket = null;
        ThreadPoolExecutor executor = this.executor;
        if (executor != null) {
            executor.shutdownNow();
        }
        this.executor = null;
    }
}
