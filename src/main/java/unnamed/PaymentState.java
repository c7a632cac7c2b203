package unnamed;

/** The membership controller's payment state; a new session resets it to IDLE (no payment under way). */
public enum PaymentState {
    IDLE
}
