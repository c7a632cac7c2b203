package unnamed;

/** The article a help page holds. */
public final class ArticleResult implements FetchResult {
    public final ExtractedArticle article;

    public ArticleResult(ExtractedArticle article) {
        this.article = article;
    }
}
