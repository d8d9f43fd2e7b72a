/*
 * Stand-in for the outside library sogei.V9TJU000.utility (not served by any registry):
 * CurrentDirectory gives the installation root, the parent of the working directory, with a
 * trailing separator.
 */
package sogei.V9TJU000.utility;

public class CurrentDirectory
{
  public static String getRoot()
  {
    String dir = System.getProperty("user.dir");
    return dir.substring(0, dir.lastIndexOf(System.getProperty("file.separator")) + 1);
  }
}
