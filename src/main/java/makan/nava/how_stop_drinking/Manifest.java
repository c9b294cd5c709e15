/*
 * Holds the C2D_MESSAGE permission name as a string constant.
 */
package makan.nava.how_stop_drinking;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="makan.nava.how_stop_drinking.permission.C2D_MESSAGE";
  }
}
