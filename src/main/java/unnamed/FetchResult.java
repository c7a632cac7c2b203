package unnamed;

/** The outcome of fetching a help page as an article (SuspendAction kind 5): the article, or NoResult. */
public interface FetchResult {
}
