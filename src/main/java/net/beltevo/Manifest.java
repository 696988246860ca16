/*
 * Holds the cloud-to-device messaging permission name, prefixed with the application ID.
 */
package net.beltevo;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "net.beltevo.gqm6k6zn.permission.C2D_MESSAGE";
  }
}
