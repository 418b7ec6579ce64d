package com.lorvotro;

/**
 * Permission names are held as string constants, so code need not repeat the literal.
 */
public final class Manifest {
  public static final class permission {
    /**
     * Special permission for this application to communicate with Google Cloud Messaging service
     */
    public static final String C2D_MESSAGE="com.zzi.io.permission.C2D_MESSAGE";
  }
}
