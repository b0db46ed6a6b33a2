package dormerix.core;

/** A touch: position and type (1 down, 0 up, 2 move). */
public record TouchCommand(int x, int y, int type) {
}
