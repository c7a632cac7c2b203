// Stand-in for the Umeng (efs) memory-leak SDK's internal class h4, as SwitchFunction kind 17 casts it: a two-argument predicate.
package com.efs.sdk.memleaksdk.monitor.internal;

public interface h4 extends unnamed.TwoArgFunction {
}
