// Stand-in for the DLNA renderer's log line sink: takes one line of text.
package unnamed;

public interface LogSink extends OneArgFunction {
}
