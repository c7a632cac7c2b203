// Stand-in for Compose material3's TypographyKeyTokens, renamed: the text style roles a component token names.
package unnamed;

public enum TypographyRole {
    BodyLarge, BodyMedium, BodySmall, DisplayLarge, DisplayMedium, DisplaySmall, HeadlineLarge, HeadlineMedium,
    HeadlineSmall, LabelLarge, LabelMedium, LabelSmall, TitleLarge, TitleMedium, TitleSmall
}
