// Stand-in for AndroidAutoSize's CancelAdapt (the screen-size adaptation library is an Android
// AAR not served here): a marker an Activity implements to keep the system density unadapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
