/*
 * Stand-in for the outside library sogei.V9TJU000.utility (not served by any registry):
 * HashCodeManagerAltri2 computes the SHA-256 digest of the file to send (.inv) and records it in
 * <file>.hash beside it, one value a line: digest, sending flag (0 direct, 1 intermediary), the
 * third value as given, software version and release date.
 */
package sogei.V9TJU000.utility;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashCodeManagerAltri2
{
  public HashCodeManagerAltri2(String file, int flagInter, int terzo, String versione, String dataRilascio)
  {
    try
    {
      Path percorso = Paths.get(file);
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(percorso));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest)
      {
        hex.append(String.format("%02X", b));
      }
      String righe = hex + "\r\n" + flagInter + "\r\n" + terzo + "\r\n" + versione + "\r\n" + dataRilascio + "\r\n";
      Files.write(Paths.get(file + ".hash"), righe.getBytes(StandardCharsets.US_ASCII));
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
