package videocall;

/**
 * Told once an incoming call has been accepted (IVideoCallService.accept). One method, so Kotlin
 * callers can pass a lambda.
 */
public interface CallAcceptListener {
    void onCallBack();
}
