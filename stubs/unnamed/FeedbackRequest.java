// Stand-in for the app's feedback payload: the log lines to send and the device facts that go with them (lanIp may be null).
package unnamed;

import java.util.List;

public final class FeedbackRequest {
    public final List<String> lines;
    public final String brand;
    public final String model;
    public final String androidVersion;
    public final int sdkInt;
    public final String locale;
    public final String networkType;
    public final String lanIp;

    public FeedbackRequest(List<String> lines, String brand, String model, String androidVersion, int sdkInt, String locale, String networkType, String lanIp) {
        this.lines = lines;
        this.brand = brand;
        this.model = model;
        this.androidVersion = androidVersion;
        this.sdkInt = sdkInt;
        this.locale = locale;
        this.networkType = networkType;
        this.lanIp = lanIp;
    }
}
