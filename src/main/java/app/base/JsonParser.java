/*
 * Parses JSON text into a JsonValue tree. parseString wraps the text in a StringReader and
 * JsonTokenReader, calls parseReader, and then rejects trailing input unless the result is
 * JsonNullValue. parseReader runs JsonTreeReader.read with a reader in mode 2 moved to mode 1
 * while it reads, and puts the original mode back whether the read succeeds or fails.
 */
package app.base;

import app.nostr.IllegalBranchException;
import app.nostr.JsonFormatException;
import app.nostr.JsonNullValue;
import app.nostr.JsonReadException;
import app.nostr.JsonTokenReader;
import app.nostr.JsonValue;
import app.nostr.MalformedJsonInputException;

import java.io.IOException;
import java.io.StringReader;

public abstract class JsonParser {
    public static JsonValue parseReader(JsonTokenReader strategy) {
        // The original mode is saved so the reader leaves in the mode it arrived in; modes other
        // than 2 are used as they are.
        int mode = strategy.mode;
        if (mode == 2) {
            strategy.mode = 1;
        }

        JsonValue result;
        try {
            try {
                result = JsonTreeReader.read(strategy);
            } catch (StackOverflowError e) {
                throw new IllegalBranchException("Failed parsing JSON source: " + strategy + " to Json", e);
            } catch (OutOfMemoryError e) {
                throw new IllegalBranchException("Failed parsing JSON source: " + strategy + " to Json", e);
            }
        } catch (Throwable e) {
            // Restores the reader's original mode; mode 0 is rejected.
            if (mode != 0) {
                strategy.mode = mode;
                throw e;
            }
            throw null;
        }

        if (mode == 0) {
            throw null;
        }
        strategy.mode = mode;
        return result;
    }

    public static JsonValue parseString(String line) {
        StringReader reader = new StringReader(line);

        try {
            JsonTokenReader tokenReader = new JsonTokenReader(reader);
            JsonValue element = parseReader(tokenReader);
            // 10 is the token that marks the end of the document
            if (!(element instanceof JsonNullValue) && tokenReader.peek() != 10) {
                throw new JsonFormatException("Did not consume the entire document.");
            }
            return element;
        } catch (MalformedJsonInputException e) {
            // Tokenizer syntax errors and bad number literals become JsonFormatException; I/O
            // failures become JsonReadException.
            throw new JsonFormatException(e);
        } catch (IOException e) {
            throw new JsonReadException(e);
        } catch (NumberFormatException e) {
            throw new JsonFormatException(e);
        }
    }
}
