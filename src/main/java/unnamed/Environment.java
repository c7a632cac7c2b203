package unnamed;

/** The backend environment the app talks to; the view model starts at PROD. */
public enum Environment {
    PROD
}
