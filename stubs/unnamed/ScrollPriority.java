// Stand-in for Compose foundation's MutatePriority, renamed: who may interrupt a scroll (Default, UserInput, PreventUserInput).
package unnamed;

public enum ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
