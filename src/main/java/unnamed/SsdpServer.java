/*
 * Runs SSDP discovery for a DLNA device over one MulticastSocket bound to port 1900. start() takes
 * a Wi-Fi multicast lock, joins the group on each interface it can, publishes the socket and
 * launches a receive thread and an alive thread that both use that socket. stop() clears the
 * socket field first, gives a byebye sender up to 300 ms, and then leaves the groups, closes both
 * sockets and releases the lock. Search replies go out as unicast over a reply socket created on
 * demand, with a LOCATION built from portProvider and the interface that shares the requester's
 * subnet. The lock object serialises sendToGroup and rejoinGroups.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;

/**
 * DLNA 的 SSDP 服务端：在各网络接口上加入 239.255.255.250:1900 组播组，
 * 回应搜索请求并发送 alive / byebye 通知。
 */
public final class SsdpServer {

    /**
     * Shared by every instance; sendToGroup passes it to ce1.R to get the pause before its second
     * round.
     */
    public static final ip1 sleepInterval = new ip1(75, 125, 1);

    //<editor-fold desc="状态与依赖">
    public final String deviceUuid;
    /**
     * Read on every buildLocationUrl call, so a port change shows up in later replies and
     * notifications; 0 makes buildLocationUrl return null.
     */
    public final ZeroArgFunction portProvider;
    /**
     * Receives only status lines (listening, unavailable, re-joined); failures on a single
     * interface or packet go to Log.w instead.
     */
    public final OneArgFunction logSink;
    /**
     * Only its application context is used, to obtain the WifiManager in start().
     */
    public final Context context;

    /**
     * Non-null only between a successful start() and stop(); start() treats it as the
     * already-running flag, and rejoinGroups and replySearch check it to detect a stopped or
     * replaced server.
     */
    public volatile MulticastSocket socket;
    /**
     * Replaced as a whole rather than mutated, so lock-free readers such as findInterfaceFor copy
     * the reference once; empty while stopped, while rejoining, or when only the default interface
     * was joined.
     */
    public volatile List interfaces = EmptyList.INSTANCE;
    /**
     * Held by sendToGroup for both rounds and by rejoinGroups, so groups are never left and
     * re-joined in the middle of a notification round.
     */
    public final Object lock = new Object();
    /**
     * Replaced with a fresh counter by each successful start().
     */
    public volatile AtomicInteger sequence = new AtomicInteger(0);
    public volatile long lastSearchTime;
    public volatile long lastNotifyTime;
    /**
     * Unicast socket for search responses, opened by replySearch on first need and closed and
     * cleared by stop().
     */
    public volatile DatagramSocket replySocket;
    //</editor-fold>

    public Thread receiveThread;

    /**
     * Like receiveThread, a daemon started by start() on the same socket and interrupted and
     * cleared by stop().
     */
    public Thread aliveThread;

    /**
     * A single-thread executor created on each start() and shut down with shutdownNow() by stop().
     */
    public ScheduledExecutorService scheduler;

    /**
     * Held from start() until stop(); it is not reference-counted, so one release() frees it.
     */
    public WifiManager.MulticastLock multicastLock;

    /**
     * @param deviceUuid 设备 UUID，用于生成 NT/USN
     * @param portProvider HTTP 监听端口，0 表示不可用
     * @param logSink 状态日志输出
     * @param context 用于获取 WifiManager.MulticastLock
     */
    public SsdpServer(String deviceUuid, ZeroArgFunction portProvider, OneArgFunction logSink, Context context) {
        // Only stores dependencies; no socket, lock or thread exists until start().
        this.deviceUuid = deviceUuid;
        this.portProvider = portProvider;
        this.logSink = logSink;
        this.context = context;
    }

    /**
     * Any failure while listing interfaces is logged and yields EmptyList.INSTANCE, so callers get a list back
     * instead of an exception.
     */
    public static List enumerateInterfaces() {
        try {
            // A run or a test pins SSDP to one interface (SsdpUtils.INTERFACE_PROPERTY, e.g. "lo").
            NetworkInterface pinned = SsdpUtils.pinnedInterface();
            if (pinned != null) {
                return ArgListsKt.listOfSingle(pinned);
            }
            // Without a pinned interface, the system enumeration is wrapped and passed through the
            // NetworkInterfaceMapper and TypeConverter stages; which interfaces end up in the list
            // is decided there.
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            nv3 seq = rv3.X(new y50(enumeration));

            return rv3.c0(new l31(new l31(seq, new NetworkInterfaceMapper((byte) 29)),
                new TypeConverter((byte) 0)));
        } catch (Exception e) {
            Log.w("SsdpServer", "enumerating interfaces failed", e);
            return EmptyList.INSTANCE;
        }
    }

    // 按 IP 反查该客户端所在的接口：找与客户端处于同一 IPv4 子网的接口，找不到时用第一个接口
    public final NetworkInterface findInterfaceFor(InetAddress remote) {
        // Copies the volatile reference once, so the whole search sees one list even if
        // rejoinGroups swaps it meanwhile.
        List interfaces = this.interfaces;
        NetworkInterface match = null;
        // An empty list gives null, which buildLocationUrl turns into the fallback address.
        if (interfaces.isEmpty()) {
            return null;
        }

        Inet4Address remote4;
        if (remote instanceof Inet4Address) {
            remote4 = (Inet4Address) remote;
        } else {
            remote4 = null;
        }

        // A non-IPv4 requester skips subnet matching and gets the same result as an IPv4 requester
        // with no matching subnet.
        if (remote4 == null) {
            return (NetworkInterface) w50.m0(interfaces);
        }

        outer:
        for (Object element : interfaces) {
            NetworkInterface ni = (NetworkInterface) element;
            try {
                // Looks the interface up again by name to read its current addresses; if that
                // fails or returns null, the stored object is used.
                NetworkInterface fresh = NetworkInterface.getByName(ni.getName());
                if (fresh != null) {
                    ni = fresh;
                }
            } catch (Exception ignored) {
            }

            List<InterfaceAddress> addresses = ni.getInterfaceAddresses();
            if (addresses.isEmpty()) {
                continue;
            }

            for (InterfaceAddress interfaceAddress : addresses) {
                InetAddress address = interfaceAddress.getAddress();
                if (!(address instanceof Inet4Address)) {
                    continue;
                }

                Inet4Address local4 = (Inet4Address) address;
                short prefix = interfaceAddress.getNetworkPrefixLength();
                // A prefix outside 1..32 cannot form an IPv4 mask; a prefix of 0 would also match
                // every remote address.
                if (prefix <= 0 || prefix > 32) {
                    continue;
                }

                // For prefix 24, -1 << 8 gives 0xFFFFFF00; for prefix 1, -1 << 31 gives
                // 0x80000000.
                int mask = -1;
                if (prefix != 32) {
                    mask = -1 << 32 - prefix;
                }

                int localInt = 0;
                for (byte b : local4.getAddress()) {
                    localInt = localInt << 8 | b & 0xff;
                }

                int remoteInt = 0;
                for (byte b : remote4.getAddress()) {
                    remoteInt = remoteInt << 8 | b & 0xff;
                }

                if ((localInt & mask) == (remoteInt & mask)) {
                    match = (NetworkInterface) element;
                    break outer;
                }
            }
        }

        if (match == null) {
            return (NetworkInterface) w50.m0(interfaces);
        }

        return match;
    }

    // 优先使用接口上的站点本地 IPv4 地址，取不到时回退到默认地址
    public final String buildLocationUrl(NetworkInterface remoteInterface) {
        // The port is read once per call; with 0 no URL can be built and the method returns null.
        int port = ((Number) this.portProvider.invoke()).intValue();
        if (port != 0) {
            String ip;
            if (remoteInterface != null) {
                try {
                    // Same by-name refresh as in findInterfaceFor, so the address list reflects
                    // the interface as it is now.
                    NetworkInterface fresh = NetworkInterface.getByName(remoteInterface.getName());
                    if (fresh != null) {
                        remoteInterface = fresh;
                    }
                } catch (Exception ignored) {
                }

                Enumeration<InetAddress> inetAddresses = remoteInterface.getInetAddresses();
                nv3 seq = rv3.X(new y50(inetAddresses));
                k31 iterator = new k31(new l31(seq, AddressMapper.INSTANCE));

                Inet4Address address = null;
                while (iterator.hasNext()) {
                    Inet4Address candidate = (Inet4Address) iterator.next();
                    // Only the first site-local IPv4 address is used (or a loopback one while DLNA
                    // is pinned to loopback). Public or link-local addresses fall through to the
                    // fallback.
                    if (candidate.isSiteLocalAddress() || candidate.isLoopbackAddress() && SsdpUtils.isLocalAddress(candidate)) {
                        address = candidate;
                        break;
                    }
                }

                if (address != null) {
                    ip = address.getHostAddress();
                } else {
                    ip = null;
                }

                // The fallback also covers an interface whose only IPv4 addresses are public or
                // link-local; if fallbackAddress() gives null as well, the method returns null.
                if (ip == null) {
                    ip = ComposeUtils.fallbackAddress();
                }
            } else {
                ip = ComposeUtils.fallbackAddress();
            }

            if (ip != null) {
                return "http://" + ip + ":" + port + "/description.xml";
            }
        }
        return null;
    }

    // 在每个已加入的接口上（没有时用默认接口）把 block 生成的报文发两轮，两轮之间随机等待

    public final void sendToGroup(MulticastSocket socket, String tag, OneArgFunction block) throws UnknownHostException {
        // The literal address is parsed without a DNS lookup; the group is resolved again on each
        // call.
        InetAddress group = InetAddress.getByName("239.255.255.250");
        // The lock is held through the sleep between rounds, so a rejoin waits until both rounds
        // are finished.
        synchronized (this.lock) {
            List targets = this.interfaces;
            if (targets.isEmpty()) {
                // A single null entry means the system default interface, so setNetworkInterface
                // is skipped for it. A pinned interface stands in for the default.
                targets = oq1.M(SsdpUtils.pinnedInterface());
            }

            // block is called again for every interface in each round, so the second round
            // rebuilds its packets instead of reusing those from the first.
            for (int round = 0; round < 2; ++round) {
                if (round > 0) {
                    try {
                        a2 defaultRandom = ye3.a;
                        Thread.sleep(ce1.R(sleepInterval));
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and drops the second round, so an
                        // interrupted caller returns promptly and can still see the interrupt.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }

                for (NetworkInterface ni : (List<NetworkInterface>) targets) {
                    // block gets the interface, or null for the default one; an empty result skips
                    // that interface without changing the socket.
                    List packets = (List) block.invoke(ni);
                    if (!packets.isEmpty()) {
                        try {
                            if (ni != null) {
                                // The outgoing interface stays set on the socket, so later sends
                                // keep using the last one chosen.
                                socket.setNetworkInterface(ni);
                            }

                            for (byte[] data : (List<byte[]>) packets) {
                                DatagramPacket packet = new DatagramPacket(data, data.length, group, 1900);
                                socket.send(packet);
                            }
                        } catch (Exception e) {
                            String name;
                            if (ni == null || (name = ni.getName()) == null) {
                                name = "default";
                            }

                            // A failure logs and moves on to the next interface; this interface's
                            // remaining packets for the round are not sent.
                            Log.w("SsdpServer", tag + " failed on " + name, e);
                        }
                    }
                }
            }
        }
    }

    // 重新枚举网卡：先离开旧接口上的组播组，再在当前接口上重新加入，然后发送 alive 通知；
    // 仅在 socket 未被替换时才写 interfaces

    public final void rejoinGroups(MulticastSocket socket) throws UnknownHostException {
        InetSocketAddress group = new InetSocketAddress(InetAddress.getByName("239.255.255.250"), 1900);
        synchronized (this.lock) {
            // A socket that stop() or a new start() has replaced is left alone, and the method
            // returns without joining or sending anything.
            if (this.socket != socket) {
                return;
            }

            Iterable previous = this.interfaces;
            // Old names are captured before the groups are left, for the comparison that decides
            // whether to log.
            ArrayList oldNames = new ArrayList(x50.Z(previous));
            for (NetworkInterface oldIface : (Iterable<NetworkInterface>) previous) {
                oldNames.add(oldIface.getName());
            }

            for (NetworkInterface oldIface : (List<NetworkInterface>) this.interfaces) {
                try {
                    // Leave failures are ignored, for example when the interface has gone away.
                    socket.leaveGroup(group, oldIface);
                } catch (Exception ignored) {
                }
            }

            // Lock-free readers such as findInterfaceFor see an empty list while the groups are
            // being re-joined.
            this.interfaces = EmptyList.INSTANCE;
            Iterable candidates = enumerateInterfaces();
            ArrayList joined = new ArrayList();

            for (Object element : candidates) {
                NetworkInterface ni = (NetworkInterface) element;

                try {
                    socket.joinGroup(group, ni);
                } catch (Exception e) {
                    Log.w("SsdpServer", "re-joinGroup failed on " + ni.getName(), e);
                    continue;
                }

                joined.add(element);
            }

            if (joined.isEmpty()) {
                try {
                    // When no interface accepts the join, falls back to the default interface. A
                    // failure is only logged, and the socket stays open. A pinned interface stands
                    // in for the default.
                    socket.joinGroup(group, SsdpUtils.pinnedInterface());
                } catch (Exception e) {
                    Log.w("SsdpServer", "re-joinGroup fallback failed", e);
                }
            }

            // Checked again because stop() does not take the lock and may have cleared the socket
            // while the joins ran.
            this.interfaces = this.socket == socket ? joined : EmptyList.INSTANCE;
            ArrayList newNames = new ArrayList(x50.Z(joined));
            int size = joined.size();
            int index = 0;
            while (index < size) {
                Object element = joined.get(index);
                index++;
                newNames.add(((NetworkInterface) element).getName());
            }

            if (u33.A(oldNames, newNames)) {
                String names = w50.q0(joined, ", ", null, null, new StringMapper((byte) 4), 30);
                if (names.length() == 0) {
                    // An empty join list means the fallback join was used, so "default" is logged.
                    names = "default";
                }

                logSink.invoke("DLNA discovery re-joined on: " + names);
            }
        }

        // Sent after the lock is released; sendToGroup takes the lock again itself and sends alive
        // packets built by AliveNotifier for each target interface.
        this.sendToGroup(socket, "alive notify", new AliveNotifier(this, (byte) 27));
    }

    public final void sendByeBye(MulticastSocket socket) throws UnknownHostException {
        byte[] messageBytes = SsdpUtils.MSEARCH_BYTES;
        // One byebye NOTIFY per (NT, USN) pair is built here, once, before sendToGroup runs.
        Iterable targets = SsdpUtils.buildSearchTargets(this.deviceUuid);
        ArrayList packets = new ArrayList(x50.Z(targets));

        for (Pair target : (Iterable<Pair>) targets) {
            String nt = (String) target.getFirst();
            String usnStr = (String) target.getSecond();
            byte[] templateBytes = SsdpUtils.MSEARCH_BYTES;
            StringBuilder builder = new StringBuilder();
            builder.append("NOTIFY * HTTP/1.1\r\n");
            builder.append("HOST: 239.255.255.250:1900\r\n");
            builder.append("NT: ").append(nt).append("\r\n");
            // A byebye carries no LOCATION or CACHE-CONTROL, since it withdraws the announcement
            // instead of describing it.
            builder.append("NTS: ssdp:byebye\r\n");
            builder.append("USN: ").append(usnStr).append("\r\n");
            builder.append("\r\n");
            byte[] data = builder.toString().getBytes(Charsets.UTF_8);
            packets.add(data);
        }

        this.sendToGroup(socket, "byebye notify", new ByeByeNotifier(packets, (byte) 4));
    }

    /**
     * Sends one 200 OK per (ST, USN) pair in sts, unicast to the requester's address and port.
     */
    public final void replySearch(List sts, String location, InetAddress remote, int remotePort) {
        DatagramSocket socket;
        // 回复用的单播 socket 按需创建；组播 socket 已关闭时不再创建
        synchronized (this) {
            socket = this.replySocket;
            if (socket == null || socket.isClosed()) {
                // A null multicast socket means the server is stopped, so no reply socket is
                // opened after stop().
                if (this.socket == null) {
                    socket = null;
                } else {
                    try {
                        // Bound to any free local port, so responses come from that port rather
                        // than 1900.
                        socket = new DatagramSocket();
                        this.replySocket = socket;
                    } catch (Exception e) {
                        Log.w("SsdpServer", "reply socket unavailable", e);
                        socket = null;
                    }
                }
            }
        }

        if (socket != null) {
            for (Pair entry : (List<Pair>) sts) {
                String st = (String) entry.getFirst();
                String usn = (String) entry.getSecond();
                byte[] templateBytes = SsdpUtils.MSEARCH_BYTES;
                StringBuilder builder = new StringBuilder();
                builder.append("HTTP/1.1 200 OK\r\n");
                // Control points may cache this response for 1800 seconds.
                builder.append("CACHE-CONTROL: max-age=1800\r\n");
                builder.append("EXT:\r\n");
                builder.append("LOCATION: ").append(location).append("\r\n");
                builder.append("SERVER: Android UPnP/1.0 DemoCast/1.0\r\n");
                builder.append("ST: ").append(st).append("\r\n");
                builder.append("USN: ").append(usn).append("\r\n");
                builder.append("\r\n");
                String resp = builder.toString();
                byte[] data = resp.getBytes(Charsets.UTF_8);

                try {
                    DatagramPacket packet = new DatagramPacket(data, data.length, remote, remotePort);
                    socket.send(packet);
                } catch (Exception e) {
                    // A failed send is logged and the remaining ST entries are still sent.
                    Log.w("SsdpServer", "search response failed", e);
                }
            }
        }
    }

    public final boolean start() throws UnknownHostException {
        if (this.socket != null) {
            // Already running: returns true without taking the lock a second time or opening
            // another socket.
            return true;
        }

        Object localObject = this.context.getApplicationContext().getSystemService("wifi");
        WifiManager wifi = (WifiManager) localObject;
        WifiManager.MulticastLock lock = wifi.createMulticastLock("dlna_ssdp");
        // Not reference-counted, so the single release() on each failure path or in stop() frees
        // it.
        lock.setReferenceCounted(false);

        // Taken before the socket is opened, which is why every failure path below releases it.
        lock.acquire();
        InetSocketAddress group = new InetSocketAddress(InetAddress.getByName("239.255.255.250"), 1900);
        MulticastSocket socket;
        try {
            socket = new MulticastSocket(1900);
            socket.setReuseAddress(true);
        } catch (Exception e) {
            lock.release();
            this.logSink.invoke("DLNA discovery unavailable: " + e.getMessage());
            return false;
        }

        Iterable candidates = enumerateInterfaces();
        Collection joined = new ArrayList();
        Iterator iterator = candidates.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object o = iterator.next();
            NetworkInterface ni = (NetworkInterface) o;
            try {
                // Each interface is joined separately; a failure skips only that interface.
                socket.joinGroup(group, ni);
            } catch (Exception e) {
                Log.w("SsdpServer", "joinGroup failed on " + ni.getName(), e);
                continue;
            }
            joined.add(o);
        }

        this.interfaces = (List) joined;
        // No interface accepted the join, so the default one is tried.
        if (this.interfaces.isEmpty()) {
            try {
                // The null interface means the system default. If even that fails, the socket is
                // closed and the lock released, so start() leaves nothing held. A pinned
                // interface stands in for the default.
                socket.joinGroup(group, SsdpUtils.pinnedInterface());
            } catch (Exception e) {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }

                lock.release();
                this.logSink.invoke("DLNA discovery unavailable: " + e.getMessage());
                return false;
            }
        }

        // An empty interface list (default join) is reported as "default".
        String names = w50.q0(this.interfaces, ", ", null, null, new NetworkInterfaceMapper((byte) 28), 30);
        if (names.length() == 0) {
            names = "default";
        }

        this.logSink.invoke("DLNA discovery listening on: " + names);
        this.multicastLock = lock;
        // The socket is published before the threads start, so rejoinGroups and replySearch see a
        // running server.
        this.socket = socket;
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory((byte) 2));
        this.sequence = new AtomicInteger(0);

        // Both workers get the socket object itself rather than the field, so after stop() they
        // still hold the closed socket.
        Thread thread = new Thread(new SsdpWorker(this, socket, (byte) 0), "dlna-ssdp");
        thread.setDaemon(true);
        thread.start();
        this.receiveThread = thread;

        Thread alive = new Thread(new SsdpWorker(this, socket, (byte) 1), "dlna-ssdp-alive");
        alive.setDaemon(true);
        alive.start();
        this.aliveThread = alive;
        return true;
    }

    public final void stop() {
        try {
            MulticastSocket socket = this.socket;
            if (socket == null) {
                return;
            }

            // Cleared first, so a second stop() returns at once, replySearch opens no new reply
            // socket and rejoinGroups detects the change.
            this.socket = null;

            // The byebye worker sends on the captured socket, which is still open at this point.
            Thread t = new Thread(new ByeByeWorker(this, socket, (byte) 0), "dlna-ssdp-byebye");
            t.setDaemon(true);
            t.start();

            // 给 byebye 留一点发送时间（最多 300ms）
            try { t.join(300L); } catch (InterruptedException ignored) {}

            // 先离开组播组，再关闭 socket
            InetSocketAddress group = new InetSocketAddress(InetAddress.getByName("239.255.255.250"), 1900);
            // Groups are left before the socket is closed.
            for (NetworkInterface ni : (List<NetworkInterface>) this.interfaces) {
                try { socket.leaveGroup(group, ni); } catch (Exception ignored) {}
            }

            this.interfaces = EmptyList.INSTANCE;
            try { socket.close(); } catch (Exception ignored) {}

            ScheduledExecutorService s = this.scheduler;
            // shutdownNow() cancels pending tasks and interrupts any task that is running.
            if (s != null) s.shutdownNow();
            this.scheduler = null;

            try {
                DatagramSocket reply = this.replySocket;
                if (reply != null) reply.close();
            } catch (Exception ignored) {}
            this.replySocket = null;

            // 中断接收线程和 alive 线程
            Thread rt = this.receiveThread;
            // Threads are interrupted after their socket is closed.
            if (rt != null) rt.interrupt();
            Thread at = this.aliveThread;
            if (at != null) at.interrupt();
            this.receiveThread = null;
            this.aliveThread = null;

            WifiManager.MulticastLock lock = this.multicastLock;
            if (lock != null) {
                // Released last, after all sockets are closed.
                lock.release();
            }
            this.multicastLock = null;
        } catch (Throwable thrown) {
            // Rethrows a checked exception such as UnknownHostException even though stop()
            // declares no throws clause; the cleanup steps after the failing point do not run.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明 throws 也能原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates unchanged and
        // is never wrapped.
        throw (T) thrown;
    }
}
