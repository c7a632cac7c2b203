// Stand-in for the proto enum of ControllerMessage's command field, renamed: its values are not in the first commit;
// each gives its field number.
package unnamed;

public interface CommandKey extends NumberedEnum {
    int getNumber();
}
