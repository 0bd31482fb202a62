echo "Array Configuration Utility configured $*" >> CPQUTILS/ACU/ACU.VER
