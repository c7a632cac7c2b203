// Stand-in for Compose material3's ColorSchemeKeyTokens (obfuscated name kept): the colour roles a component token
// names; ThemeColors.colorForRole reads one from a scheme (through o60's switch table).
package unnamed;

public enum n60 {
    Background, Error, ErrorContainer, InverseOnSurface, InversePrimary, InverseSurface,
    OnBackground, OnError, OnErrorContainer, OnPrimary, OnPrimaryContainer, OnSecondary,
    OnSecondaryContainer, OnSurface, OnSurfaceVariant, SurfaceTint, OnTertiary, OnTertiaryContainer,
    Outline, OutlineVariant, Primary, PrimaryContainer, Scrim, Secondary,
    SecondaryContainer, Surface, SurfaceVariant, SurfaceBright, SurfaceContainer, SurfaceContainerHigh,
    SurfaceContainerHighest, SurfaceContainerLow, SurfaceContainerLowest, SurfaceDim, Tertiary, TertiaryContainer,
    PrimaryFixed, PrimaryFixedDim, OnPrimaryFixed, OnPrimaryFixedVariant, SecondaryFixed, SecondaryFixedDim,
    OnSecondaryFixed, OnSecondaryFixedVariant, TertiaryFixed, TertiaryFixedDim, OnTertiaryFixed, OnTertiaryFixedVariant
}
