package unnamed;

/** No article: the page is not one the app reads, could not be fetched, or holds no article. */
public final class NoResult implements FetchResult {
    public static final NoResult value = new NoResult();

    private NoResult() {
    }
}
