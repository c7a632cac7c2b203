// Stand-in for the options of the section that ComposeContentRenderer's kind 2 hands to SectionRenderer, renamed; no first-commit file builds that kind, so none are known.
package unnamed;

public interface ContentConfig {
}
