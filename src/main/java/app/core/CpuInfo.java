/*
 * Reads the number of processors available to the JVM once, when the class is initialized.
 */
package app.core;

public final class CpuInfo {

    public static final int processorCount =  Runtime.getRuntime().availableProcessors() ;

}
