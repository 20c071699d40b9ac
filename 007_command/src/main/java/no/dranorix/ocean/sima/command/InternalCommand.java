package no.dranorix.ocean.sima.command;

/**
 * A representation of the model object '<em><b>Internal Command</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.InternalCommand#getId <em>Id</em>}</li>
 * </ul>
 */
public interface InternalCommand extends Command {
    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute.
     *
     * @return the value of the '<em>Id</em>' attribute.
     * @see #setId(String)
     */
    @Override
    String getId();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.InternalCommand#getId <em>Id</em>}' attribute.
     *
     * @param value the new value of the '<em>Id</em>' attribute.
     * @see #getId()
     */
    void setId(String value);

} // InternalCommand
