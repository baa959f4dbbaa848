/*
 * Base for parsers that read a Reader into a ParsedNode and signal failure with
 * ProcessingException.
 */
package unnamed;

import java.io.Reader;

public abstract class ReaderParser {
    public abstract ParsedNode parse(Reader text) throws ProcessingException;
}
