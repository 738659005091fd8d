package aona.architecture.commen;

/** Ids of the data-binding variables of this module (0 = all properties). */
public class BR {
  public static final int _all = 0;
  public static final int handler = 1;
  public static final int item = 2;
}
