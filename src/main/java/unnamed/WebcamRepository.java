/*
 * Every call reads the raw list from the start. It keeps the lines whose category column equals
 * the requested category exactly, case included.
 */
package unnamed;

import android.content.Context;

import com.dalvalio.liulangmao.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The webcams of a category, read from the app's list (res/raw/webcams: id, title, category, species, address; tab-separated). */
public final class WebcamRepository {
    private final Context context;

    public WebcamRepository(Context context) {
        this.context = context;
    }

    public List<Webcam> load(String category) throws IOException {
        List<Webcam> cams = new ArrayList<>();
        // Try-with-resources closes the stream even when reading throws. The IOException reaches
        // the caller, and the refresh task turns it into the error message.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.webcams), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A limit of -1 keeps trailing empty fields: "a\tb\tanimal\t\t" splits into five
                // fields with an empty species and address, so the line is kept.
                String[] fields = line.split("\t", -1);
                // Lines with any other field count are skipped; a blank line splits into one
                // field.
                if (fields.length == 5 && fields[2].equals(category)) {
                    cams.add(new Webcam(fields[0], fields[1], fields[2], fields[3], fields[4]));
                }
            }
        }
        return cams;
    }
}
