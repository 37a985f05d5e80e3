package fragments;

public class PendingRequest {
    public final String who;

    public PendingRequest(String who) {
        this.who = who;
    }
}
