/*
 * Keeps a single SeatRequestHandler in a final field set once at construction.
 */
package app.lantaren;

public final class SeatHandlerHolder {

    private final SeatRequestHandler handler;

    public SeatHandlerHolder(SeatRequestHandler handler) {
        this.handler = handler;
    }
}
