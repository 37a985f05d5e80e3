package t7;

// No camera is bound.
public class x_2 extends RuntimeException {
}
