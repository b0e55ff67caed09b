// Stand-in for the NetEase live player SDK's NEDataSourceConfig (the SDK needs native code):
// options for one data source; none are used.
package com.netease.neliveplayer.sdk.model;

public class NEDataSourceConfig {
}
