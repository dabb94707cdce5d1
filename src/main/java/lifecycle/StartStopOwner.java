package lifecycle;

/** Holds whether its owner is between ON_START and ON_STOP; StartStopObserver keeps it current. */
public class StartStopOwner {
    public boolean started;
}
