/*
 * Builds a readable error message from an HttpURLConnection after a request. A 2xx status yields
 * null; otherwise the message names the URL and status, then appends the error stream's body line
 * by line. close disconnects the connection, so getErrorMessage has to be called before it.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    public String getErrorMessage() {
      // A 2xx response has no error to report; a failing status read counts as an error
      boolean success;
      try {
          // Integer division keeps the status class: 204 / 100 is 2 (success), 404 / 100 is 4.
          success = this.connection.getResponseCode() / 100 == 2;
      } catch (IOException e) {
          success = false;
      }
      if (success) {
            return null;
        }
       BufferedReader reader;
       StringBuilder message;
       try {
           message = new StringBuilder();
           message.append("Unable to fetch ");
           message.append(this.connection.getURL());
           message.append(". Failed with ");
           // Reads the status again; an IOException here lands in the catch below, which returns
           // the exception's message.
           message.append(this.connection.getResponseCode());
           message.append("\n");
           // Without an error stream only the header line is returned, ending in Failed with the
           // status code and a newline.
           if (this.connection.getErrorStream() == null) {
               return message.toString();
           }
           // Decoded with the platform default charset.
           reader = new BufferedReader(new InputStreamReader(this.connection.getErrorStream()));
           StringBuilder body = new StringBuilder();
           try {
               while (true) {
                   String line = reader.readLine();
                   if (line == null) {
                       break;
                   }
                   body.append(line);
                       // Each body line is re-terminated with a newline, so a body without a final
                       // newline gains one.
                       body.append('\n');
               }
           } finally {
               // Close failures are swallowed so they cannot replace the message already built.
               try {
                   reader.close();
               } catch (Exception ignored) {
               }
           }
           message.append(body.toString());
           return message.toString();
       }
       catch(IOException e)
       {
           Logger.warning("get error failed ", e);
           return e.getMessage();
       }
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }
}
