/*
 * Checked exception declaring no fields, messages or constructors of its own.
 */
package unnamed;

public class ProcessingException extends Exception { }
