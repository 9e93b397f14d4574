package unnamed;

/**
 * Tag parser that reads one tag per getComponent call from a CharReader, using ParseState to track
 * how far into the tag it has read. Text before the first '<' is skipped.
 */
public class TagParser implements NamedComponent {
    /** The source reader. */
    private CharReader reader = null;

    /** The current parsing state. */
    private ParseState state = ParseState.NOT_PARSED;

    /** The current parsed tag. */
    private TagElement tag = null;

    /** The current character. */
    private char currentChar = '0';

    /** The tag name being read. */
    private String buffer = "";

    /**
     * Sets the reader.
     * 
     * @param reader
     *            the new reader
     */
    public void setReader(final CharReader reader) {
        this.reader = reader;
    }

    /** Resets the parser. */
    public void reset() {
        // The buffer must be cleared because it accumulates the tag name across parseTagName
        // calls. Without this, names from earlier tags would be prepended.
        this.state = ParseState.NOT_PARSED;
        this.buffer = "";
        this.currentChar = '0';
    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * {@inheritDoc}
     * 
     * Returns a new tag on each call.
     */
    @Override
    public ParsedTag getComponent() {
        // Clears state and buffer before building a fresh TagElement, so each call starts from
        // NOT_PARSED and returns a new object.
        reset();
        tag = new TagElement();
        tag.reset();

        // Keep reading until the end of a tag
        while (true) {
            // Read next character
            if (state == ParseState.NOT_PARSED) {
                // Characters are consumed one at a time until '<' is seen. Everything before it is
                // discarded.
                currentChar = reader.next();
                if (currentChar == 0xFFFF) {
                    break;
                }

                if (currentChar == '<') {
                    // The character after '<' is read and handed to parseTagName, which loops
                    // until the name ends, the tag ends, or the reader returns 0xFFFF.
                    state = ParseState.TAG_START;
                }
            } else if (state == ParseState.TAG_START) {
                // Read next char
                currentChar = reader.next();

                // Parse
                parseTagName();
                if (currentChar == 0xFFFF) {
                    break;
                }
            } else if (state == ParseState.TAG_END) {
                // TAG_END is normally set inside parseTagName or parseAttributes. The name
                // collected in buffer is stored only here, once the whole tag has been read.
                tag.setName(buffer);
                return tag;
            }

            if (state == ParseState.TAG_END) {
                break;
            }
        }

        tag.setName(buffer);
        return tag;
    }

    /**
     * Parses a tag name.
     */
    private void parseTagName() {
        // Keep reading until the end of the tag name or the beginning of an
        // attribute
        while (true) {
            // We have no tag name yet. This may be closing or a tag name also.
            if (state == ParseState.TAG_START) {
                // A '/' before any name character marks a closing tag, as in "</a>". Other
                // non-alphanumeric characters here are skipped without changing state.
                if (currentChar == '/') {
                    tag.setClosing(true);
                } else if (Character.isLetterOrDigit(currentChar)) {
                    state = ParseState.TAG_NAME;
                    buffer += currentChar;
                }
            }
            // We are already parsing a tag name. Find its end
            else if (state == ParseState.TAG_NAME) {
                // It can be a part of the tag name and unexpected characters
                if (Character.isLetterOrDigit(currentChar)) {
                    state = ParseState.TAG_NAME;
                    buffer += currentChar;
                }

                // Have we reached the tag name end?
                else if (buffer.length() > 0) {
                    // It can be the end of the tag, the closing /, or the
                    // attributes
                    if (currentChar == ' ') {
                        // A space after the name hands control to parseAttributes, which reads up
                        // to and including the '>' when present.
                        state = ParseState.TAG_NAME_END;
                        parseAttributes();
                        break;
                    } else if (currentChar == '>') {
                        state = ParseState.TAG_END;
                        break;
                    } else if (currentChar == '/') {
                        // A '/' after the name, as in "<br/>", marks the tag self-closing, as
                        // one among the attributes does.
                        tag.setSelfClosing(true);
                    }
                }
            }

            // Read next char
            currentChar = reader.next();

            // EOF reached?
            if (currentChar == 0xFFFF) {
                break;
            }

            // We may leave if we have reached end of tag or end of name
            if (state == ParseState.TAG_NAME_END || state == ParseState.TAG_END) {
                break;
            }
        }
    }

    /** Parses the attributes. */
    private void parseAttributes() {
        // Attribute names accumulate here. Recursive calls for later attributes start their own
        // empty name.
        String name = "";
        while (state != ParseState.TAG_END) {
            // Peeks rather than reads, so the ATTR_VALUE_END and ATTR_NAME_END branches can decide
            // whether to consume the character. The TAG_NAME_END and ATTR_NAME branches consume it
            // unconditionally.
            currentChar = reader.peek();
            if (currentChar == 0xFFFF) {
                break;
            }

            // Right after the tag name. Expect the start of an attribute name.
            if (state == ParseState.TAG_NAME_END) {
                // Move to the next character
                reader.next();

                if (Character.isLetterOrDigit(currentChar)) {
                    name += currentChar;
                    state = ParseState.ATTR_NAME;
                } else if (currentChar == ' ') {
                    // Do nothing
                } else if (currentChar == '/') {
                    // A '/' among the attributes, as in "<img src=x />", marks the tag
                    // self-closing. Parsing continues until '>'.
                    tag.setSelfClosing(true);
                } else if (currentChar == '>') {
                    state = ParseState.TAG_END;
                    break;
                }
            }
            // An attribute has started. Keep reading its name.
            else if (state == ParseState.ATTR_NAME) {
                // Move to the next character
                reader.next();

                if (Character.isLetterOrDigit(currentChar)) {
                    name += currentChar;
                } else if (currentChar == ' ') {
                    state = ParseState.ATTR_NAME_END;
                } else if (currentChar == '=') {
                    // After '=', parseAttributeValue reads the value itself, starting from the
                    // next character. Its end state, ATTR_VALUE_END or TAG_END, drives this loop.
                    state = ParseState.ATTR_NAME_END_HAVE_VALUE;

                    // Parse value
                    tag.addAttribute(name, parseAttributeValue());
                } else if (currentChar == '>') {
                    state = ParseState.TAG_END;

                    // Register tag
                    tag.addAttribute(name, null);

                    break;
                }
            }
            // An attribute value has ended and we do not know what comes
            // next.
            else if (state == ParseState.ATTR_VALUE_END) {
                // Another attribute may follow
                if (Character.isLetterOrDigit(currentChar)) {
                    // The next attribute is parsed recursively with a new name. Its first
                    // character is left unconsumed and is read by the recursive ATTR_NAME branch.
                    state = ParseState.ATTR_NAME;
                    parseAttributes();
                } else if (currentChar == '>') {
                    // Consume character
                    reader.next();
                    state = ParseState.TAG_END;
                    break;
                } else {
                    // Consume current character
                    reader.next();
                }
            }
            // We have found an attribute with no value but we do not know what
            // comes next
            else if (state == ParseState.ATTR_NAME_END) {
                // A value will be expected
                if (currentChar == '=') {
                    // Consume character
                    reader.next();
                    // A space before '=', as in "a = b", is tolerated. ATTR_NAME_END waits for '='
                    // and skips other separators.
                    state = ParseState.ATTR_NAME_END_HAVE_VALUE;

                    // Parse value
                    tag.addAttribute(name, parseAttributeValue());
                } else if (currentChar == '>') {
                    // Consume character
                    reader.next();
                    state = ParseState.TAG_END;

                    // Save
                    tag.addAttribute(name, null);
                    break;
                } else if (Character.isLetterOrDigit(currentChar)) {
                    // Save
                    tag.addAttribute(name, null);

                    // An alphanumeric character after a space means the previous attribute had no
                    // value. That attribute is saved with null before the next one is parsed.
                    state = ParseState.ATTR_NAME;
                    parseAttributes();
                } else {
                    // Consume character
                    reader.next();
                }
            }
        }
    }

    /**
     * Parses the value of an attribute.
     * 
     * @return the parsed value
     */
    private String parseAttributeValue() {
        // These flags record which quote opened the value, so only the matching quote closes it.
        // For example, in "'a\"b'" the double quote stays part of the value.
        boolean openedSingle = false;
        boolean openedDouble = false;
        StringBuffer value = new StringBuffer();

        // Reading stops at end of input. In that case the characters collected so far are
        // returned.
        while ((currentChar = reader.next()) != 0xFFFF) {
            // We have found a value. Find out if it is single quoted, double
            // quoted, or simple.
            if (state == ParseState.ATTR_NAME_END_HAVE_VALUE) {
                // Single quote for the value
                if (currentChar == '\'') {
                    openedSingle = true;
                    state = ParseState.ATTR_VALUE;
                }

                // Double quotes for the value
                else if (currentChar == '\"') {
                    openedDouble = true;
                    state = ParseState.ATTR_VALUE;
                }

                // No quotes, the value ends with a space
                else if (currentChar != ' ') {
                    // Unquoted values begin with their first non-space character. Leading spaces
                    // after '=' are skipped.
                    value.append(currentChar);
                    state = ParseState.ATTR_VALUE;
                }
            }
            // Read the value until its end
            else if (state == ParseState.ATTR_VALUE) {
                // The end of a simple value
                if (currentChar == ' ') {
                    if (openedSingle == false && openedDouble == false) {
                        state = ParseState.ATTR_VALUE_END;
                        break;
                    } else {
                        value.append(currentChar);
                    }
                }

                // The end of a single quoted value
                else if (currentChar == '\'') {
                    if (openedSingle) {
                        state = ParseState.ATTR_VALUE_END;
                        break;
                    } else {
                        value.append(currentChar);
                    }
                }

                // The end of a double quoted value
                else if (currentChar == '\"') {
                    if (openedDouble) {
                        state = ParseState.ATTR_VALUE_END;
                        break;
                    } else {
                        value.append(currentChar);
                    }
                }

                // The end of a tag
                else if (currentChar == '>') {
                    // A '>' ends the value and the tag, even inside quotes, and is not appended.
                    state = ParseState.TAG_END;
                    break;
                }

                else {
                    value.append(currentChar);
                }
            }
        }

        return value.toString();
    }
}
