package unnamed;

/** The phase of cast media shown by the main screen; the view model starts it at IDLE (nothing is cast). */
public enum MediaPhase {
    IDLE
}
