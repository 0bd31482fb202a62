# Fails while the Array Configuration Utility is running
test ! -f CPQUTILS/ACU/ACU.RUN
