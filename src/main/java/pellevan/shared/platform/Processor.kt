/*
 * Implements SystemInfo.Processor with no members and no constructor arguments.
 */
package pellevan.shared.platform

class Processor: SystemInfo.Processor
