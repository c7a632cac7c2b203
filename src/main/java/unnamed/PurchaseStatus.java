package unnamed;

/** The main screen's purchase status; the view model starts it at INITIAL (no purchase begun). */
public enum PurchaseStatus {
    INITIAL
}
